package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import java.io.Serializable

/**
 * Because it is sealed, its subclasses must live in this package and module.
 */
sealed class BaseViewHolder : Serializable

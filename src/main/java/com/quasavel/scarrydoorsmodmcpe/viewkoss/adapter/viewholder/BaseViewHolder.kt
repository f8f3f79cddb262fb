package com.quasavel.scarrydoorsmodmcpe.viewkoss.adapter.viewholder

import java.io.Serializable

/**
 * Abstract rather than sealed, so that model.Resource, in another package, can extend it.
 */
abstract class BaseViewHolder : Serializable

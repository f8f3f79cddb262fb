/*
 * Minimal ParameterizedType with no owner, used to request a delegate adapter for Call<T>.
 */
package com.quasavel.scarrydoorsmodmcpe.apikoss.response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val rawType: Type, private val typeArguments: Array<Type>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<out Type> {
        return typeArguments
    }

    override fun getOwnerType(): Type? = null

    override fun getRawType(): Type {
        return rawType
    }
}

package com.quasavel.scarrydoorsmodmcpe.model

/**
 * A fetched resource starts with its flags cleared; inserting keeps the flags of a stored row.
 */
fun Resource.toResourceProperties() = ResourceProperties(
    resourceId = id,
    category = category,
    rewarded = rewarded
)

/**
 * The arguments are positional, so their order must match the Resource constructor.
 */
fun RawResourceDto.toResource() = Resource(
    images, updatedAt, userId, rewarded, name, files, createdAt, id, category, version, desc
)

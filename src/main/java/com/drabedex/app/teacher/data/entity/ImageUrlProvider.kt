/*
 * Supplies an image URL on demand; Impl returns the string it was given.
 */
package com.drabedex.app.teacher.data.entity

interface ImageUrlProvider {
    fun provideImageUrl(): String?

    class Impl(private val imageUrl: String?) : ImageUrlProvider {

        override fun provideImageUrl(): String? {
            return imageUrl
        }
    }
}

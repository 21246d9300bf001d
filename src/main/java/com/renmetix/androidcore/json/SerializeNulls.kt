package com.renmetix.androidcore.json

import com.squareup.moshi.JsonQualifier

/**
 * Mark annotated items as requiring nulls to be serialized in the default treatment of such
 * things.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNulls

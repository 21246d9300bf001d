package com.renmetix.androidcore.json

import serialization.SerializationMarker

/**
 * Mark annotated items as requiring nulls to be serialized in the default treatment of such
 * things.
 */
@Retention(AnnotationRetention.RUNTIME)
@SerializationMarker
annotation class SerializeNulls

package org.dradenex.weather

/**
 * The uPickle API that the model derives its ReadWriters from. An Option field is written as its
 * bare value and left out when None; a missing or null key reads as None.
 */
object OptionPickler extends upickle.AttributeTagged

package progress

/**
 * The byte counter uploadVimeoTus hands to its streaming request body: Kotlin's captured-variable box
 * for a Long (the read count is its element).
 */
typealias SurveyInsert = kotlin.jvm.internal.Ref.LongRef

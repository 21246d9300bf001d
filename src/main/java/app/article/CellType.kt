package app.article

/** The kind of cell an article context shows as: a plain article or a social wall post. */
enum class CellType {
    ARTICLE,
    SOCIAL,
}

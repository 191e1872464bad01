package entity

/** The font state the repository reads and writes is the stored [data.entity.FontRecord]. */
typealias FontState = data.entity.FontRecord

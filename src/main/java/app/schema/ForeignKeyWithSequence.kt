package app.schema

/** A row of `PRAGMA foreign_key_list`, ordered by key id, then seq (Room's own is internal). */
class ForeignKeyWithSequence(val id: Int, val sequence: Int, val from: String, val to: String) :
    Comparable<ForeignKeyWithSequence> {
    override fun compareTo(other: ForeignKeyWithSequence) =
        if (id == other.id) sequence - other.sequence else id - other.id
}

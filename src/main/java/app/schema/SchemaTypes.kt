package app.schema

typealias ColumnInfo = androidx.room.util.TableInfo.Column
typealias ForeignKey = androidx.room.util.TableInfo.ForeignKey
typealias IndexInfo = androidx.room.util.TableInfo.Index

/** A row of `PRAGMA foreign_key_list`, ordered by key id, then seq (Room's own is internal). */
class ForeignKeyWithSequence(val id: Int, val sequence: Int, val from: String, val to: String) :
    Comparable<ForeignKeyWithSequence> {
    override fun compareTo(other: ForeignKeyWithSequence) =
        if (id == other.id) sequence - other.sequence else id - other.id
}

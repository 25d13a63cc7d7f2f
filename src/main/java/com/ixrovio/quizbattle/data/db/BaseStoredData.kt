package com.ixrovio.quizbattle.data.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * One stored row: the key [id] and its payload [value] (JSON), kept in the column `data`.
 */
open class BaseStoredData(
    @PrimaryKey val id: String?,
    @ColumnInfo(name = "data") val value: String?,
)

package no.callelor.common

import kotlin.reflect.KClass

class PBSyncCollectionUpdateAdapter(
    encoding: com.b.a.f,
    kc: KClass<SyncCollectionUpdate>,
    syntax: com.b.a.ag
) : com.b.a.w<SyncCollectionUpdate>(encoding, kc, "type.googleapis.com/common.PBSyncCollectionUpdate", syntax, null, "db.proto") {
    override fun a(reader: com.b.a.V): SyncCollectionUpdate {
        var collectionName = ""
        var numUpdates = 0L
        var numDeletes = 0L
        val updatedIds = mutableListOf<kotlin.String>()
        val deletedIds = mutableListOf<kotlin.String>()
        val unknownFields = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                // -1 marks the end of the message.
                -1 -> break
                1 -> collectionName = com.b.a.w.k.a(reader)
                2 -> numUpdates = com.b.a.w.e.a(reader)
                3 -> numDeletes = com.b.a.w.e.a(reader)
                4 -> updatedIds.add(com.b.a.w.k.a(reader))
                5 -> deletedIds.add(com.b.a.w.k.a(reader))
                else -> reader.a(tag)
            }
        }
        return SyncCollectionUpdate(
                collectionName = collectionName,
                numUpdates = numUpdates,
                numDeletes = numDeletes,
                updatedIds = updatedIds,
                deletedIds = deletedIds,
                unknownFields = reader.a(unknownFields)
        )
    }

    override fun a(value: SyncCollectionUpdate): Int {
        var size = value.unknownFields.size
        if (value.collectionName != "") size += com.b.a.w.k.a(1, value.collectionName)
        if (value.numUpdates != 0L) size += com.b.a.w.e.a(2, value.numUpdates)
        if (value.numDeletes != 0L) size += com.b.a.w.e.a(3, value.numDeletes)
        return size + com.b.a.w.k.h().a(4, value.updatedIds) + com.b.a.w.k.h().a(5, value.deletedIds)
    }

    override fun a(writer: com.b.a.ae, value: SyncCollectionUpdate) {
        writer.a(value.unknownFields)
        com.b.a.w.k.h().a(writer, 5, value.deletedIds)
        com.b.a.w.k.h().a(writer, 4, value.updatedIds)
        if (value.numDeletes != 0L) com.b.a.w.e.a(writer, 3, value.numDeletes)
        if (value.numUpdates != 0L) com.b.a.w.e.a(writer, 2, value.numUpdates)
        if (value.collectionName != "") com.b.a.w.k.a(writer, 1, value.collectionName)
    }

    override fun a(writer: com.b.a.ab, value: SyncCollectionUpdate) {
        if (value.collectionName != "") com.b.a.w.k.a(writer, 1, value.collectionName)
        if (value.numUpdates != 0L) com.b.a.w.e.a(writer, 2, value.numUpdates)
        if (value.numDeletes != 0L) com.b.a.w.e.a(writer, 3, value.numDeletes)
        com.b.a.w.k.h().a(writer, 4, value.updatedIds)
        com.b.a.w.k.h().a(writer, 5, value.deletedIds)
        writer.a(value.unknownFields)
    }
}

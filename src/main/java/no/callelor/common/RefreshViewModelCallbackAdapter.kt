package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

/**
 * Proto adapter for PBRefreshViewModelCallback messages.
 */
class RefreshViewModelCallbackAdapter internal constructor(
    fieldEncoding: f,
    kClass: KClass<PBRefreshViewModelCallback>,
    syntax: ag
) : w<PBRefreshViewModelCallback>(
    fieldEncoding, kClass, "type.googleapis.com/common.PBRefreshViewModelCallback", syntax, null, "db.proto"
) {
    // Encoded size in bytes; empty strings are not written
    override fun a(value: PBRefreshViewModelCallback): Int {
        var size = value.unknownFields.size
        if (value.targetType != "") size += k.a(1, value.targetType)
        if (value.viewModelName != "") size += k.a(2, value.viewModelName)
        if (value.newViewModelArgument != "") size += k.a(3, value.newViewModelArgument)
        return size
    }

    // Writes the fields in tag order, followed by the unknown fields
    override fun a(writer: ab, value: PBRefreshViewModelCallback) {
        if (value.targetType != "") k.a(writer, 1, value.targetType)
        if (value.viewModelName != "") k.a(writer, 2, value.viewModelName)
        if (value.newViewModelArgument != "") k.a(writer, 3, value.newViewModelArgument)
        writer.a(value.unknownFields)
    }

    // Writes the unknown fields first, then the fields in reverse tag order
    override fun a(writer: ae, value: PBRefreshViewModelCallback) {
        writer.a(value.unknownFields)
        if (value.newViewModelArgument != "") k.a(writer, 3, value.newViewModelArgument)
        if (value.viewModelName != "") k.a(writer, 2, value.viewModelName)
        if (value.targetType != "") k.a(writer, 1, value.targetType)
    }

    // Reads tags until the end of the message; unrecognized tags are kept as unknown fields
    override fun a(reader: V): PBRefreshViewModelCallback {
        var targetType = ""
        var viewModelName = ""
        var newViewModelArgument = ""
        val token = reader.a()
        while (true) {
            when (val tag = reader.b()) {
                -1 -> break
                1 -> targetType = k.a(reader)
                2 -> viewModelName = k.a(reader)
                3 -> newViewModelArgument = k.a(reader)
                else -> reader.a(tag)
            }
        }
        return PBRefreshViewModelCallback(
            targetType = targetType,
            viewModelName = viewModelName,
            newViewModelArgument = newViewModelArgument,
            unknownFields = reader.a(token)
        )
    }
}

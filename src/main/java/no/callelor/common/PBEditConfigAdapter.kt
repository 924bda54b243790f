/*
 * Converts EditConfig, a message of seven boolean flags on tags 1 to 7, to and from protobuf
 * bytes. As proto3 requires, a flag is written only when true, and decode starts each flag at
 * false, so an absent tag and an explicit false read back the same way. encodedSize, both encode
 * paths and decode must agree field for field, and the reverse path lists the flags in the
 * opposite order so both writers give identical bytes.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * The type URL names common.PBEditConfig while the Kotlin class is EditConfig; anything that looks
 * messages up by URL must use the URL's name.
 */
@Suppress("UNCHECKED_CAST")
class PBEditConfigAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kc: KClass<EditConfig>,
  syntax: Syntax
) : ProtoAdapter<EditConfig>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBEditConfig",
  syntax,
  null,
  "db.proto"
) {
  /**
   * Each true flag adds 2 bytes, a one-byte key (tags below 16) plus the one-byte varint 1; with
   * only CanDelete and OpenInEditMode true and no unknown bytes the size is 4.
   */
  override fun encodedSize(value: EditConfig): Int {
    var size = value.unknownFields.size
    if (value.CanEditAttributes != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.CanEditAttributes)
    }
    if (value.CanDelete != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.CanDelete)
    }
    if (value.CanEditGeometry != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.CanEditGeometry)
    }
    if (value.CanSaveWithoutRequiredFields != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.CanSaveWithoutRequiredFields)
    }
    if (value.GeometryNotAllowed != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.GeometryNotAllowed)
    }
    if (value.ObjectNotYetPersisted != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.ObjectNotYetPersisted)
    }
    if (value.OpenInEditMode != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.OpenInEditMode)
    }
    return size
  }

  /**
   * True flags are written in ascending tag order, followed by the preserved unknown bytes, which
   * matches what encodedSize counted.
   */
  override fun encode(writer: ProtoWriter, value: EditConfig) {
    if (value.CanEditAttributes != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.CanEditAttributes)
    }
    if (value.CanDelete != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.CanDelete)
    }
    if (value.CanEditGeometry != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.CanEditGeometry)
    }
    if (value.CanSaveWithoutRequiredFields != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.CanSaveWithoutRequiredFields)
    }
    if (value.GeometryNotAllowed != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.GeometryNotAllowed)
    }
    if (value.ObjectNotYetPersisted != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.ObjectNotYetPersisted)
    }
    if (value.OpenInEditMode != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.OpenInEditMode)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds from the back, hence unknown bytes first and tags 7 down to 1, which
   * gives the forward encode's byte order.
   */
  override fun encode(writer: ReverseProtoWriter, value: EditConfig) {
    writer.writeBytes(value.unknownFields)
    if (value.OpenInEditMode != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.OpenInEditMode)
    }
    if (value.ObjectNotYetPersisted != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.ObjectNotYetPersisted)
    }
    if (value.GeometryNotAllowed != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.GeometryNotAllowed)
    }
    if (value.CanSaveWithoutRequiredFields != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.CanSaveWithoutRequiredFields)
    }
    if (value.CanEditGeometry != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.CanEditGeometry)
    }
    if (value.CanDelete != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.CanDelete)
    }
    if (value.CanEditAttributes != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.CanEditAttributes)
    }
  }

  /**
   * Defaults of false match the encoder, which omits false; a tag repeated in the input keeps its
   * last value.
   */
  override fun decode(reader: ProtoReader): EditConfig {
    var canEditAttributes = false
    var canDelete = false
    var canEditGeometry = false
    var canSaveWithoutRequiredFields = false
    var geometryNotAllowed = false
    var objectNotYetPersisted = false
    var openInEditMode = false
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      // Tags outside 1 to 7 are read as unknown fields and returned with the message, so they
      // survive a decode and re-encode.
      when (tag) {
        1 -> canEditAttributes = ProtoAdapter.BOOL.decode(reader)
        2 -> canDelete = ProtoAdapter.BOOL.decode(reader)
        3 -> canEditGeometry = ProtoAdapter.BOOL.decode(reader)
        4 -> canSaveWithoutRequiredFields = ProtoAdapter.BOOL.decode(reader)
        5 -> geometryNotAllowed = ProtoAdapter.BOOL.decode(reader)
        6 -> objectNotYetPersisted = ProtoAdapter.BOOL.decode(reader)
        7 -> openInEditMode = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return EditConfig(
        CanEditAttributes = canEditAttributes,
        CanDelete = canDelete,
        CanEditGeometry = canEditGeometry,
        CanSaveWithoutRequiredFields = canSaveWithoutRequiredFields,
        GeometryNotAllowed = geometryNotAllowed,
        ObjectNotYetPersisted = objectNotYetPersisted,
        OpenInEditMode = openInEditMode,
        unknownFields = unknownFields
    )
  }

  /**
   * Any call throws; redaction is not offered.
   */
  override fun redact(value: EditConfig): EditConfig = throw UnsupportedOperationException()
}

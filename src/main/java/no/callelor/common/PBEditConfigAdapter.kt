package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class PBEditConfigAdapter internal constructor(
  fieldEncoding: f,
  kc: KClass<EditConfig>,
  syntax: ag
) : w<EditConfig>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBEditConfig",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: EditConfig): Int {
    var size = value.unknownFields.size
    if (value.CanEditAttributes != false) {
      size += w.b.a(1, value.CanEditAttributes)
    }
    if (value.CanDelete != false) {
      size += w.b.a(2, value.CanDelete)
    }
    if (value.CanEditGeometry != false) {
      size += w.b.a(3, value.CanEditGeometry)
    }
    if (value.CanSaveWithoutRequiredFields != false) {
      size += w.b.a(4, value.CanSaveWithoutRequiredFields)
    }
    if (value.GeometryNotAllowed != false) {
      size += w.b.a(5, value.GeometryNotAllowed)
    }
    if (value.ObjectNotYetPersisted != false) {
      size += w.b.a(6, value.ObjectNotYetPersisted)
    }
    if (value.OpenInEditMode != false) {
      size += w.b.a(7, value.OpenInEditMode)
    }
    return size
  }

  override fun a(writer: ab, value: EditConfig) {
    if (value.CanEditAttributes != false) {
      w.b.a(writer, 1, value.CanEditAttributes)
    }
    if (value.CanDelete != false) {
      w.b.a(writer, 2, value.CanDelete)
    }
    if (value.CanEditGeometry != false) {
      w.b.a(writer, 3, value.CanEditGeometry)
    }
    if (value.CanSaveWithoutRequiredFields != false) {
      w.b.a(writer, 4, value.CanSaveWithoutRequiredFields)
    }
    if (value.GeometryNotAllowed != false) {
      w.b.a(writer, 5, value.GeometryNotAllowed)
    }
    if (value.ObjectNotYetPersisted != false) {
      w.b.a(writer, 6, value.ObjectNotYetPersisted)
    }
    if (value.OpenInEditMode != false) {
      w.b.a(writer, 7, value.OpenInEditMode)
    }
    writer.a(value.unknownFields)
  }

  override fun a(writer: ae, value: EditConfig) {
    writer.a(value.unknownFields)
    if (value.OpenInEditMode != false) {
      w.b.a(writer, 7, value.OpenInEditMode)
    }
    if (value.ObjectNotYetPersisted != false) {
      w.b.a(writer, 6, value.ObjectNotYetPersisted)
    }
    if (value.GeometryNotAllowed != false) {
      w.b.a(writer, 5, value.GeometryNotAllowed)
    }
    if (value.CanSaveWithoutRequiredFields != false) {
      w.b.a(writer, 4, value.CanSaveWithoutRequiredFields)
    }
    if (value.CanEditGeometry != false) {
      w.b.a(writer, 3, value.CanEditGeometry)
    }
    if (value.CanDelete != false) {
      w.b.a(writer, 2, value.CanDelete)
    }
    if (value.CanEditAttributes != false) {
      w.b.a(writer, 1, value.CanEditAttributes)
    }
  }

  override fun a(reader: V): EditConfig {
    var canEditAttributes = false
    var canDelete = false
    var canEditGeometry = false
    var canSaveWithoutRequiredFields = false
    var geometryNotAllowed = false
    var objectNotYetPersisted = false
    var openInEditMode = false
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        1 -> canEditAttributes = w.b.a(reader)
        2 -> canDelete = w.b.a(reader)
        3 -> canEditGeometry = w.b.a(reader)
        4 -> canSaveWithoutRequiredFields = w.b.a(reader)
        5 -> geometryNotAllowed = w.b.a(reader)
        6 -> objectNotYetPersisted = w.b.a(reader)
        7 -> openInEditMode = w.b.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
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
}

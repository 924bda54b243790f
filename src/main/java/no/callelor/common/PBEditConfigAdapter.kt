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
    var size = value.a().e()
    if (value.canEditAttributes != false) {
      size += w.b.a(1, value.canEditAttributes)
    }
    if (value.canDelete != false) {
      size += w.b.a(2, value.canDelete)
    }
    if (value.canEditGeometry != false) {
      size += w.b.a(3, value.canEditGeometry)
    }
    if (value.canSaveWithoutRequiredFields != false) {
      size += w.b.a(4, value.canSaveWithoutRequiredFields)
    }
    if (value.geometryNotAllowed != false) {
      size += w.b.a(5, value.geometryNotAllowed)
    }
    if (value.objectNotYetPersisted != false) {
      size += w.b.a(6, value.objectNotYetPersisted)
    }
    if (value.openInEditMode != false) {
      size += w.b.a(7, value.openInEditMode)
    }
    return size
  }

  override fun a(writer: ab, value: EditConfig) {
    if (value.canEditAttributes != false) {
      w.b.a(writer, 1, value.canEditAttributes)
    }
    if (value.canDelete != false) {
      w.b.a(writer, 2, value.canDelete)
    }
    if (value.canEditGeometry != false) {
      w.b.a(writer, 3, value.canEditGeometry)
    }
    if (value.canSaveWithoutRequiredFields != false) {
      w.b.a(writer, 4, value.canSaveWithoutRequiredFields)
    }
    if (value.geometryNotAllowed != false) {
      w.b.a(writer, 5, value.geometryNotAllowed)
    }
    if (value.objectNotYetPersisted != false) {
      w.b.a(writer, 6, value.objectNotYetPersisted)
    }
    if (value.openInEditMode != false) {
      w.b.a(writer, 7, value.openInEditMode)
    }
    writer.a(value.a())
  }

  override fun a(writer: ae, value: EditConfig) {
    writer.a(value.a())
    if (value.openInEditMode != false) {
      w.b.a(writer, 7, value.openInEditMode)
    }
    if (value.objectNotYetPersisted != false) {
      w.b.a(writer, 6, value.objectNotYetPersisted)
    }
    if (value.geometryNotAllowed != false) {
      w.b.a(writer, 5, value.geometryNotAllowed)
    }
    if (value.canSaveWithoutRequiredFields != false) {
      w.b.a(writer, 4, value.canSaveWithoutRequiredFields)
    }
    if (value.canEditGeometry != false) {
      w.b.a(writer, 3, value.canEditGeometry)
    }
    if (value.canDelete != false) {
      w.b.a(writer, 2, value.canDelete)
    }
    if (value.canEditAttributes != false) {
      w.b.a(writer, 1, value.canEditAttributes)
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
        canEditAttributes = canEditAttributes,
        canDelete = canDelete,
        canEditGeometry = canEditGeometry,
        canSaveWithoutRequiredFields = canSaveWithoutRequiredFields,
        geometryNotAllowed = geometryNotAllowed,
        objectNotYetPersisted = objectNotYetPersisted,
        openInEditMode = openInEditMode,
        unknownFields = unknownFields
    )
  }
}

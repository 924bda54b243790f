/*
 * Holds one field's definition as an immutable Wire protobuf message: its name, column type, ids,
 * flags, coded and suggested values, optional logic, translations and table columns. Instances
 * come only from the constructor or copy, because builders are refused, and the four list
 * properties pass through immutableCopyOf when constructed. equals, hashCode and toString walk the
 * same properties in declaration order, and unknownFields takes part in equality and copying.
 * Encoding and decoding go through the companion ADAPTER, and the nested enums carry their own
 * adapters for the integers they map to.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter has a default, so FieldDefinition() yields STRING type, SHOW_EMPTY_LABEL, INFO
 * mode, zero ints, false flags, null logic and empty lists.
 */
class FieldDefinition(
    val name: String = "",
    val type: ColumnType = ColumnType.STRING,
    val fieldId: Int = 0,
    val nullable: Boolean = false,
    val editable: Boolean = false,
    val alias: String = "",
    codedValues: List<PBCodedValue> = emptyList(),
    suggestedValues: List<PBCodedValue> = emptyList(),
    val notes: String = "",
    val section: Int = 0,
    val multipleChoiceSeparator: String = "",
    val sortix: Int = 0,
    val logic: PBLogic? = null,
    val length: Int = 0,
    translations: List<Translation> = emptyList(),
    columns: List<PBTableColumn> = emptyList(),
    val displayMode: FieldMode = FieldMode.INFO,
    val tableGroup: Int = 0,
    val emptyTableBehavior: LabelMode = LabelMode.SHOW_EMPTY_LABEL,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FieldDefinition, Nothing>(ADAPTER, unknownFields) {
    /**
     * Message is parameterized with Nothing as its builder type, so this always throws; change a
     * definition with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    // Repeated fields are stored as immutable copies
    val codedValues: List<PBCodedValue> = immutableCopyOf("codedValues", codedValues)

    val suggestedValues: List<PBCodedValue> = immutableCopyOf("suggestedValues", suggestedValues)

    val translations: List<Translation> = immutableCopyOf("translations", translations)

    val columns: List<PBTableColumn> = immutableCopyOf("columns", columns)

    /**
     * Two definitions are equal only when unknownFields and all nineteen declared properties
     * match; lists compare element by element in order, so the same values in another order are
     * unequal, and logic matches when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FieldDefinition) {
            return false
        }
        // Because unknownFields is checked first, two messages with identical known properties
        // still differ when one carried extra unrecognized bytes.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (fieldId != other.fieldId) {
            return false
        }
        if (nullable != other.nullable) {
            return false
        }
        if (editable != other.editable) {
            return false
        }
        if (alias != other.alias) {
            return false
        }
        if (codedValues != other.codedValues) {
            return false
        }
        if (suggestedValues != other.suggestedValues) {
            return false
        }
        if (notes != other.notes) {
            return false
        }
        if (section != other.section) {
            return false
        }
        if (multipleChoiceSeparator != other.multipleChoiceSeparator) {
            return false
        }
        if (sortix != other.sortix) {
            return false
        }
        if (logic != other.logic) {
            return false
        }
        if (length != other.length) {
            return false
        }
        if (translations != other.translations) {
            return false
        }
        if (columns != other.columns) {
            return false
        }
        if (displayMode != other.displayMode) {
            return false
        }
        if (tableGroup != other.tableGroup) {
            return false
        }
        if (emptyTableBehavior != other.emptyTableBehavior) {
            return false
        }
        return true
    }

    /**
     * Starting from unknownFields, each property is folded in as running * 37 + next, in the same
     * order equals checks them, so equal messages hash alike; Int arithmetic wraps on overflow
     * without error.
     */
    override fun hashCode(): Int {
        // super.hashCode is the cache held by Message; zero means not yet computed, so a
        // definition whose hash really comes out as 0 is recomputed on every call.
        var hashCode = super.hashCode
        if (hashCode != 0) {
            return hashCode
        } else {
            val result = unknownFields.hashCode()
            hashCode = result * 37 + name.hashCode()
            hashCode = hashCode * 37 + type.hashCode()
            hashCode = hashCode * 37 + fieldId.hashCode()
            hashCode = hashCode * 37 + nullable.hashCode()
            hashCode = hashCode * 37 + editable.hashCode()
            hashCode = hashCode * 37 + alias.hashCode()
            hashCode = hashCode * 37 + codedValues.hashCode()
            hashCode = hashCode * 37 + suggestedValues.hashCode()
            hashCode = hashCode * 37 + notes.hashCode()
            hashCode = hashCode * 37 + section.hashCode()
            hashCode = hashCode * 37 + multipleChoiceSeparator.hashCode()
            hashCode = hashCode * 37 + sortix.hashCode()
            // A null logic adds 0, e.g. a running value of 5 becomes 5 * 37 + 0 = 185.
            hashCode = hashCode * 37 + (logic?.hashCode() ?: 0)
            hashCode = hashCode * 37 + length.hashCode()
            hashCode = hashCode * 37 + translations.hashCode()
            hashCode = hashCode * 37 + columns.hashCode()
            hashCode = hashCode * 37 + displayMode.hashCode()
            hashCode = hashCode * 37 + tableGroup.hashCode()
            hashCode = hashCode * 37 + emptyTableBehavior.hashCode()
            // Caching is sound because every property is a val fixed at construction.
            super.hashCode = hashCode
            return hashCode
        }
    }

    /**
     * Entries are joined with ", " inside "PBField{" and "}"; strings go through sanitize, and a
     * null logic is left out, so three entries a, b, c would print as PBField{a, b, c}.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        arrayList.add("name=" + sanitize(name))
        arrayList.add("type=$type")
        arrayList.add("fieldId=$fieldId")
        arrayList.add("nullable=$nullable")
        arrayList.add("editable=$editable")
        arrayList.add("alias=" + sanitize(alias))
        // Lists are printed only when non-empty, unlike the strings and numbers, which appear even
        // at their defaults.
        if (!codedValues.isEmpty()) {
            arrayList.add("codedValues=$codedValues")
        }
        if (!suggestedValues.isEmpty()) {
            arrayList.add("suggestedValues=$suggestedValues")
        }
        arrayList.add("notes=" + sanitize(notes))
        arrayList.add("section=$section")
        arrayList.add("multipleChoiceSeparator=" + sanitize(multipleChoiceSeparator))
        arrayList.add("sortix=$sortix")
        if (logic != null) {
            arrayList.add("logic=$logic")
        }
        arrayList.add("length=$length")
        if (!translations.isEmpty()) {
            arrayList.add("translations=$translations")
        }
        if (!columns.isEmpty()) {
            arrayList.add("columns=$columns")
        }
        arrayList.add("displayMode=$displayMode")
        arrayList.add("tableGroup=$tableGroup")
        arrayList.add("emptyTableBehavior=$emptyTableBehavior")
        return arrayList.joinToString(", ", "PBField{", "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(fieldId = 5) changes only fieldId and
     * keeps unknownFields; the result goes back through the constructor, so its lists pass through
     * immutableCopyOf again.
     */
    fun copy(
        name: String = this.name,
        type: ColumnType = this.type,
        fieldId: Int = this.fieldId,
        nullable: Boolean = this.nullable,
        editable: Boolean = this.editable,
        alias: String = this.alias,
        codedValues: List<PBCodedValue> = this.codedValues,
        suggestedValues: List<PBCodedValue> = this.suggestedValues,
        notes: String = this.notes,
        section: Int = this.section,
        multipleChoiceSeparator: String = this.multipleChoiceSeparator,
        sortix: Int = this.sortix,
        logic: PBLogic? = this.logic,
        length: Int = this.length,
        translations: List<Translation> = this.translations,
        columns: List<PBTableColumn> = this.columns,
        displayMode: FieldMode = this.displayMode,
        tableGroup: Int = this.tableGroup,
        emptyTableBehavior: LabelMode = this.emptyTableBehavior,
        unknownFields: ByteString = this.unknownFields
    ): FieldDefinition = FieldDefinition(
        name, type, fieldId, nullable, editable, alias, codedValues, suggestedValues, notes, section,
        multipleChoiceSeparator, sortix, logic, length, translations, columns, displayMode, tableGroup,
        emptyTableBehavior, unknownFields
    )

    /**
     * Each constant's value is its protobuf number; STRING, numbered 0, is handed to the adapter
     * and is also the constructor default for type.
     */
    enum class ColumnType(
        override val `value`: Int
    ) : com.squareup.wire.WireEnum {
        STRING(0),
        INT(1),
        FLOAT(2),
        BLOB(3),
        TABLE(4);

        companion object {
            @JvmField
            val ADAPTER: com.squareup.wire.ProtoAdapter<ColumnType> =
                ColumnTypeAdapter(ColumnType::class, com.squareup.wire.Syntax.PROTO_3, STRING)
        }
    }

    /**
     * Same scheme as ColumnType: SHOW_EMPTY_LABEL, numbered 0, is handed to the adapter and is the
     * constructor default for emptyTableBehavior.
     */
    enum class LabelMode(
        override val `value`: Int
    ) : com.squareup.wire.WireEnum {
        SHOW_EMPTY_LABEL(0),
        HIDE(1);

        companion object {
            @JvmField
            val ADAPTER: com.squareup.wire.ProtoAdapter<LabelMode> =
                LabelModeAdapter(LabelMode::class, com.squareup.wire.Syntax.PROTO_3, SHOW_EMPTY_LABEL)
        }
    }

    companion object {
        /**
         * Kept at 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is how protobuf encodes an embedded message; this same adapter is
         * passed to the Message superclass in the class header, so encoding an instance goes
         * through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FieldDefinition> = PBFieldAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            FieldDefinition::class,
            Syntax.PROTO_3
        )
    }
}

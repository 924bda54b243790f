package no.callelor.common

import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * The protobuf rules that the messages' encode and decode rest on, in each way their adapters read a message.
 * That the forward writer and `encode` give the same bytes is checked by [roundTrip] for every message tested.
 */
class WireRulesTest {
  @Test
  fun proto3DefaultsAreNotWritten() {
    // A message whose fields all hold proto3 defaults (zero, empty string, empty list, the enum
    // constant UNKNOWN) encodes to no bytes at all.
    assertEquals(0, PBMachineTeam.ADAPTER.encode(PBMachineTeam(id = 0, name = "", sdLoginIds = emptyList())).size)
    assertEquals(0, Extent.ADAPTER.encode(Extent(Xmax = 0.0, Wkid = 0)).size)
    assertEquals(0, PBHttpRequest.ADAPTER.encode(PBHttpRequest(method = "", headers = emptyList(), timeout = 0.0)).size)
    assertEquals(0, PBFeature.ADAPTER.encode(PBFeature(GeometryType = GeometryType.UNKNOWN)).size)
  }

  @Test
  fun unknownFieldsSurviveDecodeAndEncode() {
    // field 99 as a varint (150) and field 100 as a string ("hi"), as a newer Go core may send them
    val unknown = "98069601a2060268 69".replace(" ", "").decodeHex()
    // The unknown bytes come after the known field, so re-encoding must write them back at the end
    // to match byte for byte.
    val bool = BoolMessage.ADAPTER.encode(BoolMessage(success = true)) + unknown.toByteArray()
    assertEquals(unknown, BoolMessage.ADAPTER.decode(bool).unknownFields)
    assertArrayEquals(bool, BoolMessage.ADAPTER.encode(BoolMessage.ADAPTER.decode(bool)))
    val extent = Extent.ADAPTER.encode(Extent(Wkid = 4326)) + unknown.toByteArray()
    assertArrayEquals(extent, Extent.ADAPTER.encode(Extent.ADAPTER.decode(extent)))
    val pair = KeyValuePair.ADAPTER.encode(KeyValuePair(key = "k")) + unknown.toByteArray()
    assertEquals(unknown, KeyValuePair.ADAPTER.decode(pair).unknownFields)
    assertArrayEquals(pair, KeyValuePair.ADAPTER.encode(KeyValuePair.ADAPTER.decode(pair)))
    // the logic operators declare no fields here: all they carry is kept
    val anyOf = PBLogicAnyOf.ADAPTER.decode(unknown)
    assertEquals(unknown, anyOf.unknownFields)
    // The nested message must keep its unknown bytes when PBCondition is encoded and decoded.
    assertEquals(anyOf, PBCondition.ADAPTER.decode(PBCondition.ADAPTER.encode(PBCondition(anyOf = anyOf))).anyOf)
  }

  @Test
  fun repeatedNumbersArePacked() {
    val team = PBMachineTeam(sdLoginIds = listOf(1, 2, 300), greenBoxIds = listOf(7))
    // Each repeated number field is written under one tag as a single length-delimited run, not
    // one tag per element.
    assertEquals("220401 02ac02 2a0107".replace(" ", "").decodeHex(), PBMachineTeam.ADAPTER.encode(team).toByteString())
    // a reader takes the unpacked form as well
    val unpacked = "2001 2002 20ac02 2807".replace(" ", "").decodeHex()
    assertEquals(team, PBMachineTeam.ADAPTER.decode(unpacked))
  }

  @Test
  fun oneOfRefusesTwoValues() {
    // Setting two members of one oneof throws in the constructor, before any encoding.
    assertThrows<IllegalArgumentException> { PBLogicOperand(fieldName = "a", intVal = 1) }
    assertThrows<IllegalArgumentException> { Validation(stringVal = "a", doubleVal = 1.0) }
    assertThrows<IllegalArgumentException> { PBValue(stringVal = "a", blobVal = "00".decodeHex()) }
    // one value, or none, is fine
    PBLogicOperand(stringVal = "a")
    Validation(maxIntValue = 3)
  }

  @Test
  fun enumNumberWithoutConstantIsKeptAsUnknownField() {
    // field 4 (GeometryType) = 9, a number that no constant has, then field 6 (title) = "t"
    val bytes = "2009 320174".replace(" ", "").decodeHex()
    val feature = PBFeature.ADAPTER.decode(bytes)
    // A number with no constant reads as UNKNOWN, while the raw field is kept in unknownFields and
    // written again.
    assertEquals(GeometryType.UNKNOWN, feature.GeometryType)
    assertEquals("t", feature.title)
    assertEquals("2009".decodeHex(), feature.unknownFields)
    // Only the size is compared, since the kept field may be written after title rather than in
    // its first place.
    assertEquals(bytes.size, PBFeature.ADAPTER.encode(feature).size)
  }

  @Test
  fun toStringSanitizes() {
    // Commas, braces and brackets inside values are escaped with a backslash, and the printed name
    // can differ from the class name.
    assertEquals("PBStringValuePair{Key=a\\,b, Value=\\{x\\}}", StringValuePair(Key = "a,b", Value = "{x}").toString())
    assertEquals("PBPair{key=\\[k\\], value_=v}", KeyValuePair(key = "[k]", value_ = "v").toString())
    assertTrue(PBMapViewModel(graphics = listOf("{a}", "b,c")).toString().contains("Graphics=[\\{a\\}, b\\,c]"))
  }
}

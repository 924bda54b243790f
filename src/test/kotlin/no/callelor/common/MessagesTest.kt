/*
 * Round-trip tests of the Wire message model: each test builds messages, passes them through
 * roundTrip and, for a few, checks fields of the decoded copy. Values are kept away from proto3
 * defaults, because the adapters skip defaults and a field left at its default would round-trip
 * even if its tag were handled wrongly. The last test checks enum numbers and the enum adapters.
 */
package no.callelor.common

import okio.ByteString.Companion.encodeUtf8
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/** One test a part of the message model: build its top message, encode, decode, compare. */
class MessagesTest {
  /**
   * All seven flags are true, the only non-default bool value, so none of them is skipped when a
   * message embeds this config.
   */
  private val editConfig = EditConfig(CanEditAttributes = true, CanDelete = true, CanEditGeometry = true,
    CanSaveWithoutRequiredFields = true, GeometryNotAllowed = true, ObjectNotYetPersisted = true, OpenInEditMode = true)

  /**
   * Builds a layer with every field set; the name is worked into url, alias and layerId, e.g.
   * layer("base") gets alias "A base" and layerId "id-base", so layers in one list differ.
   */
  private fun layer(name: String) = MapViewModelLayer(name = name, url = "https://tiles/$name", minLevel = 2,
    minScale = 1.5, maxLevel = 18, maxScale = 9000.0, hideFromLayerList = true, defaultOpacity = 0.8, alias = "A $name",
    sortIndex = 3, definitionExpression = "x > 1", identifyDisabled = true, minOpacity = 0.1, layerId = "id-$name",
    sectionId = 4, preview = "png".encodeUtf8(), oldestVerifiedSyncDate = 1.7e9)

  @Test
  fun mapViewModel() {
    // Sets every list and map of the view model, with two feature layers so that a repeated field
    // with more than one entry is covered.
    val model = PBMapViewModel(
      failure = "none",
      baseLayers = listOf(layer("base")),
      rasterLayers = listOf(layer("raster")),
      featureLayers = listOf(layer("feature"), layer("feature2")),
      imageLayers = listOf(layer("image")),
      extent = Extent(Xmax = 10.5, Xmin = -3.0, Ymax = 60.1, Ymin = 58.9, Wkid = 25833),
      addFeatures = listOf(MapAddFeatureCollection(Collection = "trees", DisplayName = "Trees",
        types = listOf(PBMapAddFeatureType(Label = "Oak", Value = "oak", GeometryType = GeometryType.POLYGON,
          EsriSymbolJson = "{}")),
        editConfig = editConfig, defaultRecentTypes = listOf("oak", "pine"))),
      newFeatureDefaults = mapOf("owner" to "me", "state" to "new"),
      vectorLayers = listOf(layer("vector")),
      graphics = listOf("{\"x\":1}", "{\"y\":2}"),
      freeHandPointDistance = 2.5,
      gpsTrackingCollection = "tracks",
      wmtsLayers = listOf(layer("wmts")),
      sections = listOf(MapViewModelLayerSection(sectionId = 4, title = "Forest")),
      createFeatureFromIdentify = listOf(ConfigCreateFeatureFromIdentify(source = "stands", target = "trees",
        buttonText = "Create", copyFields = mapOf("a" to "b"), bufferAroundSource = true, defaultBufferRadius = 5.0,
        targetMode = TargetMode.SPECIFIC_COLLECTION, minBufferRadius = 1.0, maxBufferRadius = 50.0,
        bufferSliderDisabled = true, copyTemplates = listOf(ConfigCopyTemplate(targetField = "t", template = "{a}")))),
      gpsTrackingTemplates = listOf(PBTemplate(Name = "Track", Description = "GPS track", editConfig = editConfig)),
    )
    val decoded = roundTrip(PBMapViewModel.ADAPTER, model)
    // Map equality ignores entry order, so this passes whatever order the pairs come back in.
    assertEquals(mapOf("owner" to "me", "state" to "new"), decoded.newFeatureDefaults)
    // Reaches into addFeatures and then types to check that an enum in a nested repeated message
    // decodes to POLYGON rather than the default UNKNOWN.
    assertEquals(GeometryType.POLYGON, decoded.addFeatures[0].types[0].GeometryType)
  }

  @Test
  fun featureAndIdentifyResults() {
    // The second cell's value is null, so the table also covers an unset optional value.
    val table = ValueTable(listOf(ValueTableRow(listOf(ValueTableCell("c1", "v1"), ValueTableCell("c2", null)))))
    // Each PBValue sets a different kind of value under its own fieldId, 1 to 5, and the last one
    // holds the table above.
    val values = Values(listOf(PBValue(fieldId = 1, stringVal = "s"), PBValue(fieldId = 2, intVal = 7),
      PBValue(fieldId = 3, doubleVal = 0.5), PBValue(fieldId = 4, blobVal = "b".encodeUtf8()),
      PBValue(fieldId = 5, tableVal = table)))
    val geometry = PBGeometry(GeometryId = 9, GlobalId = "{G}", Geom = "wkb".encodeUtf8(), StyleId = 2)
    val attachments = Attachments(parentFeatureId = "p", collection = "trees", canCreate = true,
      slimAttachments = listOf(AttachmentSlim(collection = "trees", globalID = "g", filename = "a.jpg", created = 1.0)))
    // The feature embeds the geometry, values, attachments and editConfig built above, plus a
    // field list and the POINT geometry type; SlimFeature below reuses the same parts by position.
    val feature = PBFeature(Geometry = geometry, Values = values, Fields = FieldList(listOf(FieldDefinition(name = "f"))),
      GeometryType = GeometryType.POINT, attachments = attachments, title = "Oak", editConfig = editConfig,
      EsriSymbolJson = "{}", subtitle = "old")
    roundTrip(PBFeature.ADAPTER, feature)
    roundTrip(SlimFeature.ADAPTER, SlimFeature(geometry, values, attachments, "Oak", editConfig, "{}", "old"))
    roundTrip(PBValueMutation.ADAPTER, PBValueMutation(copyFromFieldName = "planted", offsetDays = 30))

    // Nests a PBAgsIdentifyFeature with one StringValuePair and one OverviewMapButton, so lists
    // two levels down are covered.
    val ags = PBAgsIdentifyCallback(listOf(PBAgsIdentifyFeature(Title = "T", Attributes = listOf(StringValuePair("k", "v")),
      Geom = "g".encodeUtf8(), Collection = "c", GlobalId = "id", editConfig = editConfig, EsriSymbolJson = "{}",
      Subtitle = "s", OverviewMapButtons = listOf(OverviewMapButton(buttonText = "Go", collection = "c",
        globalId = "id", subCollection = "sc")))))
    for (result in listOf(
      PBIdentifyCallback(layerName = "trees", ags = ags, identifySession = "s1", countDown = 2),
      PBIdentifyCallback(layerName = "wms", wms = WmsIdentifyCallback(Title = "WMS", Html = "<b>x</b>"), failure = "f"),
      PBIdentifyCallback(layerName = "none", empty = EmptyIdentifyCallback()),
    )) {
      // The empty case passes only if an EmptyIdentifyCallback with no fields comes back present,
      // not null.
      roundTrip(PBIdentifyCallback.ADAPTER, result)
    }
    roundTrip(Graphic.ADAPTER, Graphic(geometryJSON = "{\"x\":1}", symbolJSON = "{\"s\":2}"))
  }

  @Test
  fun collectionsFieldsAndLogic() {
    // PBLogicAnyOf() has no fields yet is set, so a field-less nested message must survive as
    // present; the translation's value is non-ASCII, which goes through UTF-8.
    val condition = PBCondition(anyOf = PBLogicAnyOf(), validationMessage = "Required",
      validationMessageTranslations = listOf(Translation(language = "nb", key = "k", value_ = "Påkrevd")))
    // Every PBLogic field is set: condition serves visibleIf, editingDisabledIf and validIf,
    // resetValueOnChange is true, its only non-default value, and setValueIf sits beside a
    // one-entry setValueIfs.
    val logic = PBLogic(
      visibleIf = condition,
      setValueIf = SetValueIf(ifValueIs = PBCondition(allOf = PBLogicAllOf()),
        thenSetValue = NamedValue(fieldName = "a", stringVal = "x"),
        elseSetValue = NamedValue(fieldName = "a", mutation = PBValueMutation(copyFromFieldName = "b", offsetDays = 1))),
      requiredIf = PBCondition(field_ = PBLogicFieldValue()),
      validation = Validation(maxIntValue = 10, intVal = 5, negativeNumbersAllowed = true),
      resetValueOnChange = true,
      editingDisabledIf = condition,
      setValueIfs = listOf(SetValueIf(thenSetValue = NamedValue(fieldName = "b", blobVal = "z".encodeUtf8()))),
      validIf = condition,
    )
    // A TABLE field with coded and suggested values, a column, translations and the logic above,
    // shown as EDITABLE, with emptyTableBehavior set to HIDE.
    val field = FieldDefinition(name = "species", type = FieldDefinition.ColumnType.TABLE, fieldId = 3, nullable = true,
      editable = true, alias = "Species", codedValues = listOf(PBCodedValue("Oak", "oak", preferred = true, solo = true,
        EsriSymbolJson = "{}")), suggestedValues = listOf(PBCodedValue("Pine", "pine")), notes = "n", section = 1,
      multipleChoiceSeparator = ";", sortix = 2, logic = logic, length = 40,
      translations = listOf(Translation("nb", "species", "Art")),
      columns = listOf(PBTableColumn(name = "c", alias = "C", type = "string", translations = listOf(Translation("nb")))),
      displayMode = FieldMode.EDITABLE, tableGroup = 1, emptyTableBehavior = FieldDefinition.LabelMode.HIDE)
    // The field sits in a collection with its own templates, sections and child link, all wrapped
    // in PBCollections.
    val collections = PBCollections(listOf(PBCollection(Name = "trees", GlobalIdField = FieldDefinition(name = "gid"),
      Fields = FieldList(listOf(field)), Alias = "Trees", AppFeature = "forest",
      Children = listOf(PBCollectionChild("notes", "treeId")),
      Templates = listOf(PBTemplate(Name = "Oak", Description = "d", editConfig = editConfig)),
      Sections = listOf(FieldSection(id = 1, title = "Main", subTitle = "sub", notes = "n")))))
    val decoded = roundTrip(PBCollections.ADAPTER, collections)
    // Compares the logic found under PBCollections, then the collection, its field list and the
    // field, with the original; !! fails the test if Fields comes back null.
    assertEquals(logic, decoded.Collections[0].Fields!!.fields[0].logic)
    roundTrip(PBLogicOperand.ADAPTER, PBLogicOperand(doubleVal = 2.5))
  }

  @Test
  fun callbacksOfEachKind() {
    // One callback for each of PBCallback's fifteen fields, each with only that field set, so
    // every tag is encoded and decoded on its own.
    val kinds = listOf(
      PBCallback(fileUploadState = PBFileUploadStateCallback("f.xml", "123", "o1", Status.FAILED, 1.5, "m", true)),
      PBCallback(prepareOffline = PrepareOffline("o1", 5, 1, 10, Extent(Xmax = 1.0, Wkid = 4326), true)),
      PBCallback(httpRequest = PBHttpRequest(method = "POST", url = "https://x", headers = listOf(KeyValuePair("a", "b")),
        body = "body".encodeUtf8(), timeout = 30.0, requestId = 77)),
      PBCallback(syncCollectionUpdate = SyncCollectionUpdate("trees", 2, 1, listOf("a", "b"), listOf("c"))),
      PBCallback(identifyResult = PBIdentifyCallback(layerName = "l", empty = EmptyIdentifyCallback())),
      PBCallback(loggedOut = LoggedOutCallback(orgNum = "123")),
      PBCallback(userMessage = UserMessageCallback(topic = "t", message = "m")),
      PBCallback(saveState = SaveStateCallback(headID = "h", state = "saved")),
      PBCallback(refreshViewModel = PBRefreshViewModelCallback("map", "main", "arg")),
      PBCallback(loggedInCallback = LoggedInCallback()),
      PBCallback(mapGraphics = PBMapGraphicsCallback(listOf(Graphic("{}", "{}")))),
      PBCallback(fileDownloadCallback = PBFileDownloadCallback("map.mbtiles", 10, 100)),
      PBCallback(mapLoadingStateCallback = PBMapLoadingStateCallback(3, listOf("u"), listOf("t"))),
      PBCallback(locationCallback = PBLocationCallback(
        locationStatus = LocationStatus(type = StatusCode.STATUS_NO_FIX, message = "m", isSuccess = true),
        locationData = PBLocationData(time = LocationTime(valid = true, hour = 12, minute = 30, second = 15,
          millisecond = 250), latitude = 59.9, longitude = 10.7, fixQuality = "RTK", numSatellites = 12, hdop = 0.7,
          altitude = 120.0, speedMeterPerSecond = 1.2, nmeaDataType = "GGA", headingDegrees = 90.0,
          headingType = "true", headingSource = "gps"))),
      PBCallback(controlFileUploadCallback = ControlFileUploadStateCallback("123", "m1", uploadFailedWithErrorWillRetry = "retry")),
    )
    for (callback in kinds) roundTrip(PBCallback.ADAPTER, callback)
  }

  @Test
  fun accountsOrganizationsActivationAndTeams() {
    // Most of these messages are built by position, so the arguments follow each constructor's
    // parameter order.
    roundTrip(SdLogins.ADAPTER, SdLogins(listOf(SdLogin("123", "a@b.no", "pw", true, 1, 2, "456"))))
    roundTrip(Organizations.ADAPTER, Organizations(listOf(PBOrganization("123", "Road 1", "0150", "Oslo", "a@b.no", "Org"))))
    roundTrip(PBOrganizationClients.ADAPTER, PBOrganizationClients(listOf(
      PBOrganizationClient("https://e", "client", "123", "prod", ClientType.SKOGDATA))))
    roundTrip(RequestActivationRequest.ADAPTER, RequestActivationRequest(phoneNumber = "+4712345678"))
    roundTrip(RequestActivationResponse.ADAPTER, RequestActivationResponse(true, true, true, "f"))
    roundTrip(ValidateActivationRequest.ADAPTER, ValidateActivationRequest("+4712345678", 1234))
    roundTrip(ValidateActivationResponse.ADAPTER, ValidateActivationResponse(true, true, true, true, true, true))
    val member = PBContractorTeamMember(1, 2, "+47", "a@b.no", "Ola", "Nordmann", "123", "uuid", listOf(2, 3))
    roundTrip(AddContractorRequest.ADAPTER, AddContractorRequest(orgNum = "123", user = member))
    roundTrip(AddContractorResponse.ADAPTER, AddContractorResponse())
    roundTrip(TeamMembers.ADAPTER, TeamMembers(listOf(member)))
    roundTrip(MachineTeams.ADAPTER, MachineTeams(listOf(PBMachineTeam(1, "Team", "123", listOf(4, 5), listOf(6), true))))
    // machineType is combi, its default, so PBBoxAdapter leaves tag 6 out; the other six fields
    // hold non-default values and are all written.
    roundTrip(BoxMessage.ADAPTER, BoxMessage("ssid", "box", "pw", 3, "123", MachineType.combi, 9))
  }

  @Test
  fun geoImagesAndElevation() {
    // Built by position from twelve values, among them a negative double and a byte payload.
    roundTrip(PBGeoJpg.ADAPTER, PBGeoJpg(0.5, -0.5, 10.0, 60.0, "jpg".encodeUtf8(), "c", 59.9, 10.7, 11.0, 59.0,
      listOf("a", "b"), "id"))
    // percent is a Float; 50.5 is exact in binary, so the comparison after decoding cannot fail on
    // rounding.
    roundTrip(PBElevation.ADAPTER, PBElevation(listOf(PBElevationItem(1.0, 2.0, 300.5), PBElevationItem(3.0, 4.0, 5.0)),
      geometryJSON = "{}", percent = 50.5f))
  }

  @Test
  fun smallValueMessages() {
    // The smallest messages, each set to a non-default value; PBInteger uses -42 so that a
    // negative number is covered.
    roundTrip(BoolMessage.ADAPTER, BoolMessage(success = true))
    roundTrip(PBInteger.ADAPTER, PBInteger(value_ = -42))
    roundTrip(StringValue.ADAPTER, StringValue(value = "v"))
    roundTrip(StringValuePair.ADAPTER, StringValuePair(Key = "k", Value = "v"))
    roundTrip(KeyValuePair.ADAPTER, KeyValuePair(key = "k", value_ = "v"))
    roundTrip(ErrorResponse.ADAPTER, ErrorResponse(isError = true, errorMessage = "boom"))
  }

  @Test
  fun enumWireValues() {
    // GeometryType's lookup is the top-level fromValue of this package: 2 gives POLYLINE, and 9,
    // outside 0 to 3, gives null.
    assertEquals(GeometryType.POLYLINE, fromValue(2))
    assertNull(fromValue(9))
    // ClientType has only 0 and 1, so 1 gives SKOGDATA and 2 gives null.
    assertEquals(ClientType.SKOGDATA, ClientType.fromValue(1))
    assertNull(ClientType.fromValue(2))
    // Status numbers jump from 2 to 5, so 5 gives SUCCESS while 3 has no constant.
    assertEquals(Status.SUCCESS, StatusCompanion.fromValue(5))
    assertNull(StatusCompanion.fromValue(3))
    assertEquals(StatusCode.STATUS_READ_ERROR, StatusCodeCompanion.fromValue(3))
    assertEquals(FieldMode.LOCKED, FieldModeCompanion.fromValue(1))
    assertEquals(LoginIdentifierType.LOGIN_IDENTIFIER_TYPE_EMAIL, LoginIdentifierTypeCompanion.fromValue(2))
    assertEquals(FieldDefinition.ColumnType.BLOB, ColumnTypeCompanion.fromValue(3))
    assertEquals(FieldDefinition.LabelMode.HIDE, LabelModeCompanion.fromValue(1))
    // Eleven enum adapters, among them the three with a single constant, whose inline fromValue
    // accepts only 0.
    for (adapter in listOf(GeometryType.ADAPTER, ClientType.ADAPTER, Status.ADAPTER, StatusCode.ADAPTER,
      FieldMode.ADAPTER, LoginIdentifierType.ADAPTER, FieldDefinition.ColumnType.ADAPTER,
      FieldDefinition.LabelMode.ADAPTER, TargetMode.ADAPTER, MapButtonKind.ADAPTER, MachineType.ADAPTER)) {
      assertEnumRoundTrip(adapter)
    }
  }

  /**
   * identity is the zero constant the adapter was made with, and its class lists every constant;
   * each constant must decode from its own encoding back to itself, e.g. Status.SUCCESS encodes as
   * the single byte 5, and !! fails at once if an adapter has no identity.
   */
  private fun <E : com.squareup.wire.WireEnum> assertEnumRoundTrip(adapter: com.squareup.wire.ProtoAdapter<E>) {
    val constants = adapter.identity!!.javaClass.enumConstants
    for (constant in constants) assertEquals(constant, adapter.decode(adapter.encode(constant)))
  }
}

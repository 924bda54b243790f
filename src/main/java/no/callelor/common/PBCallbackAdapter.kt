/*
 * Converts PBCallback to and from protobuf bytes, where each of fifteen optional sub-message
 * fields has its own tag from 3 to 17 and is handled by that sub-message type's ADAPTER.
 * encodedSize, the forward encode and the reverse encode must stay in step: the size feeds
 * length-delimited framing, and the reverse writer gives the same bytes as the forward one only
 * because it visits the fields in exactly the opposite order. decode collects fields into locals,
 * keeps unrecognised tags as unknown fields and builds one PBCallback at the end, and those
 * unknown bytes are written back out on encode.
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
 * Registered under type URL type.googleapis.com/common.PBCallback and source file db.proto, with
 * null passed as the identity value; the internal constructor keeps creation inside this module.
 */
@Suppress("UNCHECKED_CAST")
class PBCallbackAdapter internal constructor(
  fieldEncoding: FieldEncoding,
  kc: KClass<PBCallback>,
  syntax: Syntax
) : ProtoAdapter<PBCallback>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBCallback",
  syntax,
  null,
  "db.proto"
) {
  /**
   * Starts from the length of the unknown bytes and adds each field's tagged size; a null field
   * adds 0, so a callback with no fields set and no unknown bytes measures 0.
   */
  override fun encodedSize(value: PBCallback): Int {
    var size = value.unknownFields.size
    size += PBFileUploadStateCallback.ADAPTER.encodedSizeWithTag(3, value.fileUploadState)
    size += PrepareOffline.ADAPTER.encodedSizeWithTag(4, value.prepareOffline)
    size += PBHttpRequest.ADAPTER.encodedSizeWithTag(5, value.httpRequest)
    size += SyncCollectionUpdate.ADAPTER.encodedSizeWithTag(6, value.syncCollectionUpdate)
    size += PBIdentifyCallback.ADAPTER.encodedSizeWithTag(7, value.identifyResult)
    size += LoggedOutCallback.ADAPTER.encodedSizeWithTag(8, value.loggedOut)
    size += UserMessageCallback.ADAPTER.encodedSizeWithTag(9, value.userMessage)
    size += SaveStateCallback.ADAPTER.encodedSizeWithTag(10, value.saveState)
    size += PBRefreshViewModelCallback.ADAPTER.encodedSizeWithTag(11, value.refreshViewModel)
    size += LoggedInCallback.ADAPTER.encodedSizeWithTag(12, value.loggedInCallback)
    size += PBMapGraphicsCallback.ADAPTER.encodedSizeWithTag(13, value.mapGraphics)
    size += PBFileDownloadCallback.ADAPTER.encodedSizeWithTag(14, value.fileDownloadCallback)
    size += PBMapLoadingStateCallback.ADAPTER.encodedSizeWithTag(15, value.mapLoadingStateCallback)
    size += PBLocationCallback.ADAPTER.encodedSizeWithTag(16, value.locationCallback)
    size += ControlFileUploadStateCallback.ADAPTER.encodedSizeWithTag(17, value.controlFileUploadCallback)
    return size
  }

  /**
   * Non-null fields go out in ascending tag order, then the preserved unknown bytes; a new field
   * has to be added here, in encodedSize, in the reverse encode and in decode.
   */
  override fun encode(writer: ProtoWriter, value: PBCallback) {
    PBFileUploadStateCallback.ADAPTER.encodeWithTag(writer, 3, value.fileUploadState)
    PrepareOffline.ADAPTER.encodeWithTag(writer, 4, value.prepareOffline)
    PBHttpRequest.ADAPTER.encodeWithTag(writer, 5, value.httpRequest)
    SyncCollectionUpdate.ADAPTER.encodeWithTag(writer, 6, value.syncCollectionUpdate)
    PBIdentifyCallback.ADAPTER.encodeWithTag(writer, 7, value.identifyResult)
    LoggedOutCallback.ADAPTER.encodeWithTag(writer, 8, value.loggedOut)
    UserMessageCallback.ADAPTER.encodeWithTag(writer, 9, value.userMessage)
    SaveStateCallback.ADAPTER.encodeWithTag(writer, 10, value.saveState)
    PBRefreshViewModelCallback.ADAPTER.encodeWithTag(writer, 11, value.refreshViewModel)
    LoggedInCallback.ADAPTER.encodeWithTag(writer, 12, value.loggedInCallback)
    PBMapGraphicsCallback.ADAPTER.encodeWithTag(writer, 13, value.mapGraphics)
    PBFileDownloadCallback.ADAPTER.encodeWithTag(writer, 14, value.fileDownloadCallback)
    PBMapLoadingStateCallback.ADAPTER.encodeWithTag(writer, 15, value.mapLoadingStateCallback)
    PBLocationCallback.ADAPTER.encodeWithTag(writer, 16, value.locationCallback)
    ControlFileUploadStateCallback.ADAPTER.encodeWithTag(writer, 17, value.controlFileUploadCallback)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills from the end, so writing the unknown bytes first and the tags from 17
   * down to 3 leaves the same final order as the forward encode: fields 3 to 17, then unknown
   * bytes.
   */
  override fun encode(writer: ReverseProtoWriter, value: PBCallback) {
    writer.writeBytes(value.unknownFields)
    ControlFileUploadStateCallback.ADAPTER.encodeWithTag(writer, 17, value.controlFileUploadCallback)
    PBLocationCallback.ADAPTER.encodeWithTag(writer, 16, value.locationCallback)
    PBMapLoadingStateCallback.ADAPTER.encodeWithTag(writer, 15, value.mapLoadingStateCallback)
    PBFileDownloadCallback.ADAPTER.encodeWithTag(writer, 14, value.fileDownloadCallback)
    PBMapGraphicsCallback.ADAPTER.encodeWithTag(writer, 13, value.mapGraphics)
    LoggedInCallback.ADAPTER.encodeWithTag(writer, 12, value.loggedInCallback)
    PBRefreshViewModelCallback.ADAPTER.encodeWithTag(writer, 11, value.refreshViewModel)
    SaveStateCallback.ADAPTER.encodeWithTag(writer, 10, value.saveState)
    UserMessageCallback.ADAPTER.encodeWithTag(writer, 9, value.userMessage)
    LoggedOutCallback.ADAPTER.encodeWithTag(writer, 8, value.loggedOut)
    PBIdentifyCallback.ADAPTER.encodeWithTag(writer, 7, value.identifyResult)
    SyncCollectionUpdate.ADAPTER.encodeWithTag(writer, 6, value.syncCollectionUpdate)
    PBHttpRequest.ADAPTER.encodeWithTag(writer, 5, value.httpRequest)
    PrepareOffline.ADAPTER.encodeWithTag(writer, 4, value.prepareOffline)
    PBFileUploadStateCallback.ADAPTER.encodeWithTag(writer, 3, value.fileUploadState)
  }

  /**
   * Each field starts null and stays null unless its tag is read; if a tag appears twice, the
   * later value replaces the earlier one instead of being merged with it.
   */
  override fun decode(reader: ProtoReader): PBCallback {
    var fileUploadState: PBFileUploadStateCallback? = null
    var prepareOffline: PrepareOffline? = null
    var httpRequest: PBHttpRequest? = null
    var syncCollectionUpdate: SyncCollectionUpdate? = null
    var identifyResult: PBIdentifyCallback? = null
    var loggedOut: LoggedOutCallback? = null
    var userMessage: UserMessageCallback? = null
    var saveState: SaveStateCallback? = null
    var refreshViewModel: PBRefreshViewModelCallback? = null
    var loggedInCallback: LoggedInCallback? = null
    var mapGraphics: PBMapGraphicsCallback? = null
    var fileDownloadCallback: PBFileDownloadCallback? = null
    var mapLoadingStateCallback: PBMapLoadingStateCallback? = null
    var locationCallback: PBLocationCallback? = null
    var controlFileUploadCallback: ControlFileUploadStateCallback? = null
    // The token has to be passed back to endMessageAndGetUnknownFields after the loop to close
    // this message's bounds in the reader.
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // nextTag returns -1 once this message's bytes are used up.
      if (tag == -1) break
      // Tags with no case here, such as 1, 2 or 18, go to readUnknownField and are kept, not
      // dropped.
      when (tag) {
        3 -> fileUploadState = PBFileUploadStateCallback.ADAPTER.decode(reader)
        4 -> prepareOffline = PrepareOffline.ADAPTER.decode(reader)
        5 -> httpRequest = PBHttpRequest.ADAPTER.decode(reader)
        6 -> syncCollectionUpdate = SyncCollectionUpdate.ADAPTER.decode(reader)
        7 -> identifyResult = PBIdentifyCallback.ADAPTER.decode(reader)
        8 -> loggedOut = LoggedOutCallback.ADAPTER.decode(reader)
        9 -> userMessage = UserMessageCallback.ADAPTER.decode(reader)
        10 -> saveState = SaveStateCallback.ADAPTER.decode(reader)
        11 -> refreshViewModel = PBRefreshViewModelCallback.ADAPTER.decode(reader)
        12 -> loggedInCallback = LoggedInCallback.ADAPTER.decode(reader)
        13 -> mapGraphics = PBMapGraphicsCallback.ADAPTER.decode(reader)
        14 -> fileDownloadCallback = PBFileDownloadCallback.ADAPTER.decode(reader)
        15 -> mapLoadingStateCallback = PBMapLoadingStateCallback.ADAPTER.decode(reader)
        16 -> locationCallback = PBLocationCallback.ADAPTER.decode(reader)
        17 -> controlFileUploadCallback = ControlFileUploadStateCallback.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Returns the raw bytes of every unrecognised field read in the loop; the new PBCallback
    // carries them so they survive re-encoding.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return PBCallback(
        fileUploadState = fileUploadState,
        prepareOffline = prepareOffline,
        httpRequest = httpRequest,
        syncCollectionUpdate = syncCollectionUpdate,
        identifyResult = identifyResult,
        loggedOut = loggedOut,
        userMessage = userMessage,
        saveState = saveState,
        refreshViewModel = refreshViewModel,
        loggedInCallback = loggedInCallback,
        mapGraphics = mapGraphics,
        fileDownloadCallback = fileDownloadCallback,
        mapLoadingStateCallback = mapLoadingStateCallback,
        locationCallback = locationCallback,
        controlFileUploadCallback = controlFileUploadCallback,
        unknownFields = unknownFields
    )
  }

  /**
   * Redaction is not offered: any call throws UnsupportedOperationException.
   */
  override fun redact(value: PBCallback): PBCallback = throw UnsupportedOperationException()
}

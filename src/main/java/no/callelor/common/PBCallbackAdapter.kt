package no.callelor.common

import com.b.a.V
import com.b.a.ab
import com.b.a.ae
import com.b.a.ag
import com.b.a.f
import com.b.a.w
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class PBCallbackAdapter internal constructor(
  fieldEncoding: f,
  kc: KClass<PBCallback>,
  syntax: ag
) : w<PBCallback>(
  fieldEncoding,
  kc,
  "type.googleapis.com/common.PBCallback",
  syntax,
  null,
  "db.proto"
) {
  override fun a(value: PBCallback): Int {
    var size = value.unknownFields.size
    size += PBFileUploadStateCallback.ADAPTER.a(3, value.fileUploadState)
    size += PrepareOffline.ADAPTER.a(4, value.prepareOffline)
    size += PBHttpRequest.ADAPTER.a(5, value.httpRequest)
    size += SyncCollectionUpdate.ADAPTER.a(6, value.syncCollectionUpdate)
    size += PBIdentifyCallback.ADAPTER.a(7, value.identifyResult)
    size += LoggedOutCallback.ADAPTER.a(8, value.loggedOut)
    size += UserMessageCallback.ADAPTER.a(9, value.userMessage)
    size += SaveStateCallback.ADAPTER.a(10, value.saveState)
    size += PBRefreshViewModelCallback.ADAPTER.a(11, value.refreshViewModel)
    size += LoggedInCallback.ADAPTER.a(12, value.loggedInCallback)
    size += PBMapGraphicsCallback.ADAPTER.a(13, value.mapGraphics)
    size += PBFileDownloadCallback.ADAPTER.a(14, value.fileDownloadCallback)
    size += PBMapLoadingStateCallback.ADAPTER.a(15, value.mapLoadingStateCallback)
    size += PBLocationCallback.ADAPTER.a(16, value.locationCallback)
    size += ControlFileUploadStateCallback.ADAPTER.a(17, value.controlFileUploadCallback)
    return size
  }

  override fun a(writer: ab, value: PBCallback) {
    PBFileUploadStateCallback.ADAPTER.a(writer, 3, value.fileUploadState)
    PrepareOffline.ADAPTER.a(writer, 4, value.prepareOffline)
    PBHttpRequest.ADAPTER.a(writer, 5, value.httpRequest)
    SyncCollectionUpdate.ADAPTER.a(writer, 6, value.syncCollectionUpdate)
    PBIdentifyCallback.ADAPTER.a(writer, 7, value.identifyResult)
    LoggedOutCallback.ADAPTER.a(writer, 8, value.loggedOut)
    UserMessageCallback.ADAPTER.a(writer, 9, value.userMessage)
    SaveStateCallback.ADAPTER.a(writer, 10, value.saveState)
    PBRefreshViewModelCallback.ADAPTER.a(writer, 11, value.refreshViewModel)
    LoggedInCallback.ADAPTER.a(writer, 12, value.loggedInCallback)
    PBMapGraphicsCallback.ADAPTER.a(writer, 13, value.mapGraphics)
    PBFileDownloadCallback.ADAPTER.a(writer, 14, value.fileDownloadCallback)
    PBMapLoadingStateCallback.ADAPTER.a(writer, 15, value.mapLoadingStateCallback)
    PBLocationCallback.ADAPTER.a(writer, 16, value.locationCallback)
    ControlFileUploadStateCallback.ADAPTER.a(writer, 17, value.controlFileUploadCallback)
    writer.a(value.unknownFields)
  }

  override fun a(writer: ae, value: PBCallback) {
    writer.a(value.unknownFields)
    ControlFileUploadStateCallback.ADAPTER.a(writer, 17, value.controlFileUploadCallback)
    PBLocationCallback.ADAPTER.a(writer, 16, value.locationCallback)
    PBMapLoadingStateCallback.ADAPTER.a(writer, 15, value.mapLoadingStateCallback)
    PBFileDownloadCallback.ADAPTER.a(writer, 14, value.fileDownloadCallback)
    PBMapGraphicsCallback.ADAPTER.a(writer, 13, value.mapGraphics)
    LoggedInCallback.ADAPTER.a(writer, 12, value.loggedInCallback)
    PBRefreshViewModelCallback.ADAPTER.a(writer, 11, value.refreshViewModel)
    SaveStateCallback.ADAPTER.a(writer, 10, value.saveState)
    UserMessageCallback.ADAPTER.a(writer, 9, value.userMessage)
    LoggedOutCallback.ADAPTER.a(writer, 8, value.loggedOut)
    PBIdentifyCallback.ADAPTER.a(writer, 7, value.identifyResult)
    SyncCollectionUpdate.ADAPTER.a(writer, 6, value.syncCollectionUpdate)
    PBHttpRequest.ADAPTER.a(writer, 5, value.httpRequest)
    PrepareOffline.ADAPTER.a(writer, 4, value.prepareOffline)
    PBFileUploadStateCallback.ADAPTER.a(writer, 3, value.fileUploadState)
  }

  override fun a(reader: V): PBCallback {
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
    val token = reader.a()
    while (true) {
      val tag = reader.b()
      if (tag == -1) break
      when (tag) {
        3 -> fileUploadState = PBFileUploadStateCallback.ADAPTER.a(reader)
        4 -> prepareOffline = PrepareOffline.ADAPTER.a(reader)
        5 -> httpRequest = PBHttpRequest.ADAPTER.a(reader)
        6 -> syncCollectionUpdate = SyncCollectionUpdate.ADAPTER.a(reader)
        7 -> identifyResult = PBIdentifyCallback.ADAPTER.a(reader)
        8 -> loggedOut = LoggedOutCallback.ADAPTER.a(reader)
        9 -> userMessage = UserMessageCallback.ADAPTER.a(reader)
        10 -> saveState = SaveStateCallback.ADAPTER.a(reader)
        11 -> refreshViewModel = PBRefreshViewModelCallback.ADAPTER.a(reader)
        12 -> loggedInCallback = LoggedInCallback.ADAPTER.a(reader)
        13 -> mapGraphics = PBMapGraphicsCallback.ADAPTER.a(reader)
        14 -> fileDownloadCallback = PBFileDownloadCallback.ADAPTER.a(reader)
        15 -> mapLoadingStateCallback = PBMapLoadingStateCallback.ADAPTER.a(reader)
        16 -> locationCallback = PBLocationCallback.ADAPTER.a(reader)
        17 -> controlFileUploadCallback = ControlFileUploadStateCallback.ADAPTER.a(reader)
        else -> reader.a(tag)
      }
    }
    val unknownFields = reader.a(token)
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
}

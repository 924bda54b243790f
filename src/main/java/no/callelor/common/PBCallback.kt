/*
 * Callback message with fifteen optional nested fields, each null when absent, plus unknown
 * fields; PBCallbackAdapter encodes and decodes it. The example and the tests set one field per
 * callback, so a receiver finds the kind by checking which field is non-null.
 */
package no.callelor.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Every field defaults to null, so PBCallback() is an empty callback; nothing here stops several
 * fields from being set at once, and equals, hashCode and toString treat each field alike.
 */
class PBCallback(
  val fileUploadState: PBFileUploadStateCallback? = null,
  val prepareOffline: PrepareOffline? = null,
  val httpRequest: PBHttpRequest? = null,
  val syncCollectionUpdate: SyncCollectionUpdate? = null,
  val identifyResult: PBIdentifyCallback? = null,
  val loggedOut: LoggedOutCallback? = null,
  val userMessage: UserMessageCallback? = null,
  val saveState: SaveStateCallback? = null,
  val refreshViewModel: PBRefreshViewModelCallback? = null,
  val loggedInCallback: LoggedInCallback? = null,
  val mapGraphics: PBMapGraphicsCallback? = null,
  val fileDownloadCallback: PBFileDownloadCallback? = null,
  val mapLoadingStateCallback: PBMapLoadingStateCallback? = null,
  val locationCallback: PBLocationCallback? = null,
  val controlFileUploadCallback: ControlFileUploadStateCallback? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PBCallback, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder: this always throws AssertionError, so new values are made through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PBCallback) return false
    // Unknown fields count toward equality, so two callbacks with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (fileUploadState != other.fileUploadState) return false
    if (prepareOffline != other.prepareOffline) return false
    if (httpRequest != other.httpRequest) return false
    if (syncCollectionUpdate != other.syncCollectionUpdate) return false
    if (identifyResult != other.identifyResult) return false
    if (loggedOut != other.loggedOut) return false
    if (userMessage != other.userMessage) return false
    if (saveState != other.saveState) return false
    if (refreshViewModel != other.refreshViewModel) return false
    if (loggedInCallback != other.loggedInCallback) return false
    if (mapGraphics != other.mapGraphics) return false
    if (fileDownloadCallback != other.fileDownloadCallback) return false
    if (mapLoadingStateCallback != other.mapLoadingStateCallback) return false
    if (locationCallback != other.locationCallback) return false
    if (controlFileUploadCallback != other.controlFileUploadCallback) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // hashCode is the Message's cache field: 0 means not computed yet, and the result is stored
    // after the first call. Each step multiplies by 37 and adds the field's hash, or 0 for null;
    // e.g. with only saveState set, every other field just multiplies the running value by 37 and
    // adds nothing.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (fileUploadState?.hashCode() ?: 0)
      result = result * 37 + (prepareOffline?.hashCode() ?: 0)
      result = result * 37 + (httpRequest?.hashCode() ?: 0)
      result = result * 37 + (syncCollectionUpdate?.hashCode() ?: 0)
      result = result * 37 + (identifyResult?.hashCode() ?: 0)
      result = result * 37 + (loggedOut?.hashCode() ?: 0)
      result = result * 37 + (userMessage?.hashCode() ?: 0)
      result = result * 37 + (saveState?.hashCode() ?: 0)
      result = result * 37 + (refreshViewModel?.hashCode() ?: 0)
      result = result * 37 + (loggedInCallback?.hashCode() ?: 0)
      result = result * 37 + (mapGraphics?.hashCode() ?: 0)
      result = result * 37 + (fileDownloadCallback?.hashCode() ?: 0)
      result = result * 37 + (mapLoadingStateCallback?.hashCode() ?: 0)
      result = result * 37 + (locationCallback?.hashCode() ?: 0)
      result = result * 37 + (controlFileUploadCallback?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in declaration order; the example's callback prints as
   * PBCallback{saveState=…} with nothing else.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (fileUploadState != null) result += """fileUploadState=$fileUploadState"""
    if (prepareOffline != null) result += """prepareOffline=$prepareOffline"""
    if (httpRequest != null) result += """httpRequest=$httpRequest"""
    if (syncCollectionUpdate != null) result += """syncCollectionUpdate=$syncCollectionUpdate"""
    if (identifyResult != null) result += """identifyResult=$identifyResult"""
    if (loggedOut != null) result += """loggedOut=$loggedOut"""
    if (userMessage != null) result += """userMessage=$userMessage"""
    if (saveState != null) result += """saveState=$saveState"""
    if (refreshViewModel != null) result += """refreshViewModel=$refreshViewModel"""
    if (loggedInCallback != null) result += """loggedInCallback=$loggedInCallback"""
    if (mapGraphics != null) result += """mapGraphics=$mapGraphics"""
    if (fileDownloadCallback != null) result += """fileDownloadCallback=$fileDownloadCallback"""
    if (mapLoadingStateCallback != null) result += """mapLoadingStateCallback=$mapLoadingStateCallback"""
    if (locationCallback != null) result += """locationCallback=$locationCallback"""
    if (controlFileUploadCallback != null) result += """controlFileUploadCallback=$controlFileUploadCallback"""
    return result.joinToString(prefix = "PBCallback{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Fixed serial version for Java serialisation of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Built when the companion is first used and handed to the Message constructor above, which
     * ties each instance to this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PBCallback> = PBCallbackAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PBCallback::class,
      Syntax.PROTO_3)
  }
}

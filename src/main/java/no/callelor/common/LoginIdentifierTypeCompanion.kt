package no.callelor.common

/**
 * Looks up a [LoginIdentifierType] by its wire value.
 */
public object LoginIdentifierTypeCompanion {
  @JvmStatic
  public fun fromValue(`value`: Int): LoginIdentifierType? = when (value) {
    0 -> LoginIdentifierType.LOGIN_IDENTIFIER_TYPE_UNKNOWN
    1 -> LoginIdentifierType.LOGIN_IDENTIFIER_TYPE_MOBILE_NUMBER
    2 -> LoginIdentifierType.LOGIN_IDENTIFIER_TYPE_EMAIL
    else -> null
  }
}

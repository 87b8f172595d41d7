package common

import app.auth4.RefreshResponseMetadata

/** A bounded body read: its text (null when it was over the limit) and its description. */
class BodyRead(val text: String?, val info: RefreshResponseMetadata)

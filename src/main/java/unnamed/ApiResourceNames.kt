package unnamed

import okhttp3.MultipartBody

// The API services' names for models that the app holds under other names.

typealias UserResource = User

typealias ClientResource = Client

typealias ExternalAccountResource = ExternalAccount

/** The image file part of a profile image upload. */
typealias ImageFilePart = MultipartBody.Part

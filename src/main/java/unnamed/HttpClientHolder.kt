package unnamed

import okhttp3.OkHttpClient

/** Holds the client for code that needs an OkHttpClient itself (downloads, web views). */
class HttpClientHolder(val client: OkHttpClient)

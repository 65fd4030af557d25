package com.talsabex.services.network

// Maximum number of retries after a token refresh
const val MAX_RETRIES = 2

package com.talsabex

/**
 * Concrete application entry point. All startup work is inherited from CoreApplication.
 */
class TalsabexApp : CoreApplication()

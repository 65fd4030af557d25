// Stand-in for com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions (library
// QuickPermissions-Kotlin, served by JitPack only, not by the registry): what runWithPermissions does on a denial.
package com.livinglifetechway.quickpermissions_kotlin.util

data class QuickPermissionsOptions(
    var handleRationale: Boolean = true,
    var rationaleMessage: String = "",
    var handlePermanentlyDenied: Boolean = true,
    var permanentDeniedMethod: (() -> Unit)? = null,
    var permissionsDeniedMethod: (() -> Unit)? = null
)

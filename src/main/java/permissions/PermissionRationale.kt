/*
 * Describes dialog content either as four resource IDs or as a permission name.
 */
package permissions

sealed class PermissionRationale {
    class ResourceRationale(val titleRes: Int, val messageRes: Int, val iconRes: Int, val buttonRes: Int):PermissionRationale()
    class PermissionString(val permission: String): PermissionRationale()
}

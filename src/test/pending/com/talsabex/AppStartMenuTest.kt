// Pending: AppStartTest's menu-load test. Under Robolectric the HomeScreen request was not seen by the local
// server although the menu manager held the cookie (line 118 NPE); it joins AppStartTest once that is explained.
    @Test
    fun startRunsToTheEndAndTheMenuLoadFillsTheMenuManager() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is TalsabexApp)
        assertSame(app, CoreApplication.context)
        assertEquals(app.filesDir, CoreApplication.filesDirectory)
        // The launch counter is the step before the channel and deep-link set-up.
        assertTrue(UserManager.getAppOpenCount() >= 1)

        waitFor { MenuItemsManager.getCookie("c-1") != null }
        val menu = sent("HomeScreen")!!
        assertEquals("/graphql", menu.path)
        assertEquals("customer-android", menu.getHeader("apollographql-client-name"))
        // Only the week's MAIN flavours are kept; the config's flag sets the update status.
        assertNull(MenuItemsManager.getCookie("c-2"))
        assertEquals(UpdateStatus.UP_TO_DATE, UpdateChecker.status)
        // Signed out: the customer load is not sent and no token goes out.
        assertNull(sent("CustomerInformationFull"))
        assertNull(menu.getHeader("x-talsabex-token"))
    }


/*
 * Declares an empty class with no properties, so its instances carry no data.
 */
package com.talsabex.ui.main

class OpenCateringEvent

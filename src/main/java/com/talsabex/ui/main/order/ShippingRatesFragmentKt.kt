package com.talsabex.ui.main.order

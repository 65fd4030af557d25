package com.talsabex.models.data

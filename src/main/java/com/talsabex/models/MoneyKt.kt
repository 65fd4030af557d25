package com.talsabex.models

package com.talsabex.managers

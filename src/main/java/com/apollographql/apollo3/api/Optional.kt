package com.apollographql.apollo3.api

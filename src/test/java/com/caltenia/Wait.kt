package com.caltenia

/** How long (ms) a test waits for the app before it gives up: one limit for all tests, with room for a loaded machine. */
const val WAIT_MS = 120_000L

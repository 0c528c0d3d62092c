package com.caltenia

import server.Accounts
import server.ExchangeServer

/** The verification codes [server] sent, by "kind:account" (its Accounts keeps them to itself). */
@Suppress("UNCHECKED_CAST")
fun sentCodes(server: ExchangeServer) =
    Accounts::class.java.getDeclaredField("codes").apply { isAccessible = true }.get(server.accounts) as Map<String, String>

// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): the main-chart indicator.
package com.github.jalvitra.klinechart.draw

enum class Status { NONE, MA, BOLL }

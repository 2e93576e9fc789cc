package com.tornevo.core.model;

/** A share of the day's top losers: the same fields as a top gainer's (ticker, name, price and change). */
public class TopLooser extends TopGainerX {
}

package com.tordeto.network.model.DiagnosicAHC.inventory;

/**
 * The older price block of an inventory entry ("inventory_price_info"); nothing reads its fields,
 * the newer block carries the prices.
 */
public class InventoryPriceInfo {
}

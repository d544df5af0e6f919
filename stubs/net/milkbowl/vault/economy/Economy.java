// Stand-in for Vault.
package net.milkbowl.vault.economy;

import java.util.Map;

public record Economy(Map<String, Double> balances) {
    public double getBalance(String playerName) { return balances.getOrDefault(playerName, 0.0); }
}

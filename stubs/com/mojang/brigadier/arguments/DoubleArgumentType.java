// Stand-in for brigadier (not the real library): a decimal-number argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private DoubleArgumentType() {
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	/**
	 * Only digits, '.' and '-' make a number, as brigadier reads them (no exponent, no NaN).
	 */
	@Override
	public Double parse(String token) throws CommandSyntaxException {
		if (token.isEmpty())
			throw new CommandSyntaxException("Expected double");
		if (!token.matches("[0-9.-]+"))
			throw new CommandSyntaxException("Invalid double '" + token + "'");
		try {
			return Double.parseDouble(token);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + token + "'");
		}
	}
}

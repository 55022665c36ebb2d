// Stand-in for brigadier (not the real library): a single-word string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	/**
	 * A word holds only the characters brigadier allows unquoted: 0-9, A-Z, a-z, _, -, . and +.
	 */
	@Override
	public String parse(String token) throws CommandSyntaxException {
		for (char c : token.toCharArray()) {
			boolean allowed = c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
			if (!allowed)
				throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
		}
		return token;
	}
}

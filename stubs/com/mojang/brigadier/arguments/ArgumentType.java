// Stand-in for brigadier (not the real library): a type that parses one argument. The stand-in
// parses whole space-separated tokens rather than reading from a StringReader.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String token) throws CommandSyntaxException;
}

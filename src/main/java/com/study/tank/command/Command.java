/*
 * Base of an undoable edit: doIt applies it, and unDo reverses it.
 */
package com.study.tank.command;

//顶层父类，所有命令的父类
public abstract class Command {
	abstract void doIt();
	abstract void unDo();
}

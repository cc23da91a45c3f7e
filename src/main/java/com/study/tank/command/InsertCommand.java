/*
 * Appends a fixed suffix; unDo cuts that many trailing characters, so it assumes the suffix is
 * still at the end.
 */
package com.study.tank.command;

public class InsertCommand extends Command {
	Content c;
	String sortString = "baidu.com";
	private final int index = 0;
	public InsertCommand(Content c) {
		//通过构造函数引入命令执行的对象
		this.c = c;
	}
	//实现父类抽象方法
	void doIt() {
		c.msg = c.msg+sortString;
		System.out.println("插入新数据操作后：" + c.msg);
	}
	void unDo() {
		c.msg = c.msg.substring(0,c.msg.length()-sortString.length());
		System.out.println("取消插入新数据操作后：" + c.msg);
	}
}

/*
 * Text shared and changed by the edit commands; prints its start value.
 */
package com.study.tank.command;

//需要编辑的文档
public class Content {
	public String msg = "请操作数据-----";
	
	public Content() {
		//输出原始数据到控制台，作为对比
		System.out.println("原始数据："+ msg);
	}
}

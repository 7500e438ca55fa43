package com.privavo.ly.bean;

/**
 * @类描述 保险信息（queryBf）
 */
public final class InsuranceInfo {
	/** 每张票的保费 bf */
	public String premium = "";
	/** 保险公司代码 bxgsdm */
	public String company = "";
	/** 保险公司名称 bxgsmc */
	public String companyName = "";
	/** 交通意外伤害保险保额 shje */
	public String accidentCoverage = "";
	/** 意外伤害医疗保险保额 ylje */
	public String medicalCoverage = "";
	/** 保险说明 bxsm */
	public String notice = "";
	/** 保险条款 PDF 地址 tkurl */
	public String pdfUrl = "";
}

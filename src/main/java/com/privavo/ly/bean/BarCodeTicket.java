package com.privavo.ly.bean;

import java.io.Serializable;

/**
 * @类描述 订单信息（查询订单 queryOrder 的一条结果）
 */
public final class BarCodeTicket implements Serializable {
	/** 订单号 ddh */
	public String orderNo = "";
	/** 全票数 qps */
	public String fullCount = "";
	/** 半票数 tps */
	public String halfCount = "";
	/** 门号 mh */
	public String gate = "";
	/** 取票号 qph */
	public String pickupNo = "";
	/** 取票密码 qpmm */
	public String pickupPassword = "";
	/** 班次号 bch */
	public String trainNo = "";
	/** 座位号 zwh */
	public String seatNo = "";
	/** 发车日期 fcrq */
	public String departDate = "";
	/** 上车站名称 sczmc */
	public String departStation = "";
	/** 发车时间 fcsj */
	public String departTime = "";
	/** 状态 zt */
	public String status = "";
	/** 总金额 zje */
	public String totalAmount = "";
	/** 是否购买保险 gmbx */
	public String insurance = "";
	/** 剩余支付秒数 sysj */
	public String remainingTime = "";
	/** 到达站名称 ddzmc */
	public String arriveStation = "";
	/** 订票时间 dpsj */
	public String orderTime = "";
	/** 条码标志 tmbz */
	public String barcodeFlag = "";
	/** 取票说明 qpsm */
	public String pickupNote = "";
}

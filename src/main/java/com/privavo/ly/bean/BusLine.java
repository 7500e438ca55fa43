package com.privavo.ly.bean;

import java.io.Serializable;

/**
 * @类描述 班次信息（查询班次 queryBus 的一条结果）
 */
public final class BusLine implements Serializable {
	/** 上车站代码 sczdm */
	public String stationCode = "";
	/** 车型 cx */
	public String trainType = "";
	/** 终点站名称 zdzmc */
	public String terminalName = "";
	/** 余票数 yps */
	public String remainingTickets = "";
	/** 班次号 bch */
	public String trainNo = "";
	/** 全票价 qpj */
	public String fullPrice = "";
	/** 半票价 tpj */
	public String halfPrice = "";
	/** 座位数 zws */
	public String seatCount = "";
	/** 上车站名称 sczmc */
	public String departureStation = "";
	/** 发车时间 fcsj */
	public String departTime = "";
	/** 发车日期 fcrq */
	public String departDate = "";
	/** 到达站名称 ddzmc */
	public String destinationName = "";
	/** 到达时间 tzsj */
	public String arriveTime = "";
	/** 始发站代码 sfzdm */
	public String originCode = "";
	/** 到达站代码 ddzdm */
	public String destinationCode = "";
	/** 上车站代码 sczdm */
	public String startCode = "";
	/** 儿童是否可购买保险 gmtpbx */
	public String childInsurance = "";
	/** 最多半票数 zdtpzs */
	public int maxHalfTickets;
	/** 剩余免票儿童数 sympet */
	public int freeCount;
	/** 备用字段 byzd1-3 */
	public String extra1 = "";
	/**
	 * Like every text field here, these start as empty strings rather than null, so one never
	 * assigned can still be compared or concatenated without a null check. The int fields start at
	 * 0 and bookable starts false.
	 */
	public String extra2 = "";
	public String extra3 = "";
	/** 每单最多购票数 zdgpzs */
	public int maxTicketsPerOrder;
	/** 是否允许购票 yxdp */
	public boolean bookable;
	/** 保险标志 Y/N/N1 gmbx */
	public String insuranceFlag = "";
}

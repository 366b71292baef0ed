/*
 * Mutable record for one ship: its combat stats, its cargo and fuel capacity, and either the
 * castle it is docked at or its map position while sailing.
 */
package com.dallelia.app.objects.models;

/**
 * 船のデータ
 */
public class ShipData extends GameDataBase {
	public int mID = 0;
	public String mName = "";
	public byte mAttack = 0;//攻撃力
	public byte mDefense = 0;//防御力
	public byte mSpeed = 0;//速さ
	public int mDurability = 0;//耐久度
	public int mMaxDurability = 0;//最大耐久度
	public int mMaxSpace = 0;//最大積載量
	public int mFuel = 0;//燃料
	public int mMaxFuel = 0;//最大燃料
	public byte mEquip = 0;//装備
	public int mExp = 0;//経験値
	public int mCastleID = 0;//停泊している城 (航海中は0)
	public int mStaffID = 0;//乗っている職員
	/**
	 * StaffData.updatePosition writes these while the ship travels, and advanceDay sets them back
	 * to -1 on arrival.
	 */
	public float mPosx = -1;//航海中の地図上の位置 (停泊中は-1)
	public float mPosy = -1;

	/** 末尾の2バイト (extension, size_class) は誰も読まないので保持しない */
	public ShipData(int ID, String name, byte attack, byte defense, byte speed, int durability,
			int max_space, int fuel, int max_fuel, byte equip, int exp, byte extension, byte size_class) {
		this.mID = ID;
		this.mName = name;
		this.mAttack = attack;
		this.mDefense = defense;
		this.mSpeed = speed;
		this.mDurability = durability;
		// durability fills both the current and the maximum value, so a new ship starts undamaged.
		this.mMaxDurability = durability;
		this.mMaxSpace = max_space;
		this.mFuel = fuel;
		this.mMaxFuel = max_fuel;
		this.mEquip = equip;
		this.mExp = exp;
	}
}

package com.syroto.pokemonstats;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A species' base stats, read from the asset base-stats.txt, one species a line:
 * name,hp,attack,defense,special attack,special defense,speed. A name that is not there
 * leaves every stat at 0.
 */
public class PokemonData {

	public int hp;
	public int attack;
	public int defense;
	public int special_attack;
	public int special_defense;
	public int speed;

	public PokemonData(String name, Context context) {
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open("base-stats.txt")));
			String line;
			while ((line = br.readLine()) != null) {
				String[] fields = line.split(",");
				if (fields[0].equals(name)) {
					hp = Integer.parseInt(fields[1]);
					attack = Integer.parseInt(fields[2]);
					defense = Integer.parseInt(fields[3]);
					special_attack = Integer.parseInt(fields[4]);
					special_defense = Integer.parseInt(fields[5]);
					speed = Integer.parseInt(fields[6]);
					break;
				}
			}
			br.close();
		} catch (IOException e) {
		}
	}
}

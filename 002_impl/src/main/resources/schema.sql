CREATE TABLE IF NOT EXISTS seller_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    seller_code VARCHAR(64),
    seller_name VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS channel_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    channel_code VARCHAR(64),
    channel_name VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS site_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    site_code VARCHAR(64),
    site_name VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS product_channel_goods (
    id INT AUTO_INCREMENT PRIMARY KEY,
    goods_code VARCHAR(64),
    goods_name VARCHAR(128),
    seller_code VARCHAR(64),
    channel_code VARCHAR(64),
    sort INT,
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_channel_goods_barcode (
    id INT AUTO_INCREMENT PRIMARY KEY,
    goods_code VARCHAR(64),
    barcode VARCHAR(64),
    seller_code VARCHAR(64),
    channel_code VARCHAR(64),
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_channel_goods_detail (
    id INT AUTO_INCREMENT PRIMARY KEY,
    goods_code VARCHAR(64),
    spec VARCHAR(255),
    channel_code VARCHAR(64),
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_channel_goods_price (
    id INT AUTO_INCREMENT PRIMARY KEY,
    goods_code VARCHAR(64),
    price DECIMAL(12, 2),
    seller_code VARCHAR(64),
    channel_code VARCHAR(64),
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_channel_goods_shelf (
    id INT AUTO_INCREMENT PRIMARY KEY,
    shelf_code VARCHAR(64),
    shelf_name VARCHAR(128),
    channel_code VARCHAR(64),
    sort INT,
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_adjust_channel_price_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    goods_code VARCHAR(64),
    old_price DECIMAL(12, 2),
    new_price DECIMAL(12, 2),
    seller_code VARCHAR(64),
    channel_code VARCHAR(64),
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_adjust_channel_stock_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    record_code VARCHAR(64),
    site_code VARCHAR(64),
    seller_code VARCHAR(64),
    channel_code VARCHAR(64),
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
CREATE TABLE IF NOT EXISTS product_adjust_channel_stock_goods (
    id INT AUTO_INCREMENT PRIMARY KEY,
    record_id INT,
    goods_code VARCHAR(64),
    quantity INT,
    sort INT,
    status INT,
    create_time DATETIME,
    update_time DATETIME
);
